/*
 * Keeps the list of floors, one per depth, for the tree being built, stored per thread so that
 * each thread has its own building. reset puts a floor for an unnamed root node at depth 0.
 * getFloor then returns the floor for a given depth, creating it on demand and re-linking its
 * parent each time.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.edu.sybeto.model.bwmeta.y.YRichText;

public class YRichTextTowerBlock {

    protected Logger log = LoggerFactory.getLogger(YRichTextTowerBlock.class);
    private ThreadLocal<List<Floor>> building = new ThreadLocal<>();

    
    public YRichTextTowerBlock(){
        reset();
    }
    public YRichText.Node getRoot() {
        return building.get().get(0).getCurrentParent();
    }

    /**
     * floorId must be at least 1, since floor 0 has no previous floor. Example: with floors 0 and
     * 1 present, getFloor(2) adds floor 2 under floor 1's latest element. A later getFloor(1)
     * reuses floor 1 but re-points its parent to floor 0's latest node, so siblings and their
     * children attach correctly.
     */
    public Floor getFloor(int floorId) {
        int size = building.get().size();

        if (floorId == size) {
            Floor previousFloor = getPreviousFloorFor(floorId);
            Floor floor = new Floor(previousFloor.getCurrentNode());
            building.get().add(floor);
        } else if (floorId > size) {
            if (log.isWarnEnabled()) {
                log.warn("expected =  {}, actual = {}", size, floorId);
            }
            // A jump of more than one depth is clamped to the deepest existing floor.
            floorId = size - 1;
        }

        Floor previousFloor = getPreviousFloorFor(floorId);
        Floor current = building.get().get(floorId);
        current.setCurrentParent(previousFloor.getCurrentNode());
        return current;
    }

    private Floor getPreviousFloorFor(int floorId) {
        return building.get().get(floorId - 1);
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("building", building)
                .toString();
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 37 * hash + (this.building.get() != null ? this.building.get().hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof YRichTextTowerBlock)) {
            return false;
        }
        YRichTextTowerBlock other = (YRichTextTowerBlock) object;
        return Objects.equal(building.get(), other.building.get());
    }

    public void reset() {
        YRichText.Node root = new YRichText.Node(null, null);
        Floor rootFloor = new Floor(root);
        building.set(new ArrayList<Floor>());
        building.get().add(rootFloor);
    }
}
