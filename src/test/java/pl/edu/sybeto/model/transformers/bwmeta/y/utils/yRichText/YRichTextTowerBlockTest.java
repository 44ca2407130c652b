/*
 * Checks how YRichTextTowerBlock hands out floors, that a visitor's tower is kept per thread, and
 * that Floor and HtmlNodeVisitor refuse null arguments.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.jsoup.Jsoup;
import org.jsoup.select.NodeTraversor;
import org.junit.Test;

import pl.edu.sybeto.model.bwmeta.y.YRichText;

public class YRichTextTowerBlockTest {

    @Test
    public void floorIdAboveTheSizeIsClampedToTheTopFloor() {
        YRichTextTowerBlock towerBlock = new YRichTextTowerBlock();
        Floor top = towerBlock.getFloor(1);

        // Floor 4 is past the size, so it must come back as the very object that floor 1 gives.
        assertSame(top, towerBlock.getFloor(4));
    }

    @Test
    public void eachThreadHasItsOwnTower() throws InterruptedException {
        HtmlNodeVisitor visitor = new HtmlNodeVisitor(new YRichTextTowerBlock());
        final NodeTraversor traversor = new NodeTraversorBuilder().createUsing(visitor);
        traversor.traverse(Jsoup.parseBodyFragment("main").body());

        Thread other = new Thread(() -> traversor.traverse(Jsoup.parseBodyFragment("other").body()));
        other.start();
        other.join();

        // The other thread's traversal must leave this thread's root untouched, so it still holds
        // only the leaf main, under a node with null namespace and name.
        assertEquals(new YRichText.Node(null, null).addPart(new YRichText.Leaf("main")), visitor.getRoot());
    }

    @Test
    public void nullParentOrTowerBlockIsRefused() {
        assertThrows(NullPointerException.class, () -> new Floor(null));
        assertThrows(NullPointerException.class, () -> new HtmlNodeVisitor(null));
    }
}
