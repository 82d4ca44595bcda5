// Stand-in for Reliquary's ICuriosItem.
package reliquary.items.util;

public interface ICuriosItem {
    enum Type {
        BELT;

        public String getIdentifier() { return "belt"; }
    }
}
