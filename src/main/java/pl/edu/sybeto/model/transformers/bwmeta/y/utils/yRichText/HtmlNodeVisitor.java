/*
 * Adapts jsoup's depth-first traversal to the tower block: each visited node is handed to the
 * floor for its depth, which attaches it to the right parent.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

import pl.edu.sybeto.model.bwmeta.y.YRichText;

public class HtmlNodeVisitor implements NodeVisitor {

    private YRichTextTowerBlock towerBlock;

    public HtmlNodeVisitor(YRichTextTowerBlock towerBlock) {
        setTowerBlock(towerBlock);
    }

    public void setTowerBlock(YRichTextTowerBlock towerBlock) {
        if (towerBlock == null) {
            throw new NullPointerException("towerBlock can't be null");
        }
        this.towerBlock = towerBlock;
    }

    public YRichText.Node getRoot() {
        return towerBlock.getRoot();
    }

    @Override
    public void head(Node node, int depth) {
        // Depth 0 is the element passed to traverse, such as the body. It clears the previous
        // result and is not added itself, so only its descendants reach the tree.
        if (depth == 0) {
            towerBlock.reset(); //start of each model extracting a new building will be created, we have to erase last result
            return;
        }

        Floor floor = towerBlock.getFloor(depth);
        floor.addNode(node);
    }

    /**
     * Nothing happens on leaving a node, because getFloor re-points the floor parents on every
     * head call.
     */
    @Override
    public void tail(Node node, int depth) {
    }
}
