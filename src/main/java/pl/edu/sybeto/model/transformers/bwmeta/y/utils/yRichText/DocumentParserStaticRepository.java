/*
 * Implements the parser operations by delegating directly to jsoup and Commons Lang static
 * utilities.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

import org.apache.commons.lang.StringEscapeUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.safety.OnlyHtmlAttrsCheckWhiteList;

public class DocumentParserStaticRepository implements DocumentParserRepository {
    
    @Override
    public Document parseBodyFragment(String html) {
        return Jsoup.parseBodyFragment(html);
    }
    
    @Override
    public String unescapeHtml(String str) {
        return StringEscapeUtils.unescapeHtml(str);
    }
    
    OnlyHtmlAttrsCheckWhiteList whitelist = new OnlyHtmlAttrsCheckWhiteList();
    
    @Override
    public String clean(String html) {
        // Cleaning uses an empty base URI and turns off pretty printing, so the whitelist filters
        // tags without adding line breaks or indentation to the text.
        return Jsoup.clean(html, "", whitelist, new Document.OutputSettings().prettyPrint(false));
    }
}
