/*
 * Builds an XHTML-namespaced style node with type text/css whose single leaf holds the given CSS
 * body. The chained calls yield the finished node.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

import pl.edu.sybeto.model.bwmeta.y.YRichText;

public class StyleTagFactory {

    public  YRichText.Node createStyleNode(String styleBody) {
        return new YRichText.Node(CS.NS, CS.STYLE_TAG)
                .addAttribute(CS.TYPE_ATTR, CS.TEXT_CSS)
                .addPart(new YRichText.Leaf(styleBody));
    }

    private static class CS {

        public static final String STYLE_TAG = "style";
        public static final String TYPE_ATTR = "type";
        public static final String TEXT_CSS = "text/css";
        public static final String NS = "http://www.w3.org/1999/xhtml"; //TODO move to codeset?
    }
}
