// Stand-in for Reliquary's Curios charm handler.
package reliquary.compat.curios;

import reliquary.items.MobCharmItem;

public class CuriosCharmInventoryHandler extends MobCharmItem.CharmInventoryHandler {
}
