/*
 * Declares the HTML parse, entity-unescape and clean operations that the rich-text extractors
 * call.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

import org.jsoup.nodes.Document;

public interface DocumentParserRepository {

    Document parseBodyFragment(String html);

    String unescapeHtml(String str);

    String clean(String html);
}
