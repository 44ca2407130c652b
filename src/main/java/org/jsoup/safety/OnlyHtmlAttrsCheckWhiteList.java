package org.jsoup.safety;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;

/**
 * Keeps every tag that HTML knows, less body, script and style, with all of its attributes. Kept in
 * jsoup's package so that it can override Whitelist's checks.
 */
public class OnlyHtmlAttrsCheckWhiteList extends Whitelist {

    @Override
    protected boolean isSafeTag(String tag) {
        return Tag.isKnownTag(tag)
                && !CS.BODY_TAG.equals(tag)
                && !CS.SCRIPT_TAG.equals(tag)
                && !CS.STYLE_TAG.equals(tag);
    }

    /**
     * Whether an attribute's name is fit for XML is checked afterwards by YRTHelper.
     */
    @Override
    protected boolean isSafeAttribute(String tagName, Element el, Attribute attr) {
        return true;
    }

    private static class CS {

        public static final String BODY_TAG = "body";
        public static final String SCRIPT_TAG = "script";
        public static final String STYLE_TAG = "style";
    }
}
