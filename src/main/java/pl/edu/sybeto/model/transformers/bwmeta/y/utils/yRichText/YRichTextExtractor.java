/*
 * Converts an HTML string into a YRichText. The input is unescaped, cleaned and parsed, and the
 * body is walked by the traversor so the shared visitor fills the tower block; the root node's
 * parts become the result. A variant appends style nodes found in the original input after those
 * parts. The visitor and traversor are created once and reused for every call, so each traversal
 * relies on the reset done at depth 0.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.NodeTraversor;

import pl.edu.sybeto.model.bwmeta.utils.YRTHelper;
import pl.edu.sybeto.model.bwmeta.y.YRichText;

public class YRichTextExtractor {

    private HtmlNodeVisitor htmlNodeVisitor;
    private NodeTraversor nodeTraversor;
    private DocumentParserRepository documentParserRepository;
    private StyleTagExtractor styleTagExtractor;

    public YRichTextExtractor(HtmlNodeVisitor htmlNodeVisitor,
            NodeTraversorBuilder nodeTraversorBuilder, 
            DocumentParserRepository documentParserRepository,
            StyleTagExtractor styleTagExtractor) {
        this.htmlNodeVisitor = htmlNodeVisitor;
        this.nodeTraversor = nodeTraversorBuilder.createUsing(htmlNodeVisitor);
        this.documentParserRepository = documentParserRepository;
        this.styleTagExtractor = styleTagExtractor;
    }

    public YRichText extractFrom(String html) {
        try {
            Element body = extractUnescapeHtmlBodyFragment(html);
            nodeTraversor.traverse(body);
            YRichText yRichText = getRootAsYRichTextFrom(htmlNodeVisitor);
            YRTHelper.getListOfContentElementsForThisYRichText(yRichText);
            return yRichText;
        } catch (Exception e) {
            return new YRichText(html);
        }
    }

    /**
     * Style parts go after the body parts. Styles are read from the raw html even when extractFrom
     * fell back.
     */
    public YRichText extractWithStylesFrom(String html) {
        YRichText root = extractFrom(html);
        List<YRichText.Part> stylesParts = styleTagExtractor.extractTagsFrom(html);

        List<YRichText.Part> rootParts = new ArrayList<>(root.toParts());
        rootParts.addAll(stylesParts);
        return new YRichText(rootParts);
    }

    private Element extractUnescapeHtmlBodyFragment(String html) {
        // Unescaping runs before cleaning, so markup written as entities becomes real tags that
        // the whitelist can then filter.
        String unescapeHtml = documentParserRepository.unescapeHtml(html);
        String cleanHtml = documentParserRepository.clean(unescapeHtml);
        Document document = documentParserRepository.parseBodyFragment(cleanHtml);
        return document.body();
    }

    private YRichText getRootAsYRichTextFrom(HtmlNodeVisitor htmlNodeVisitor) {
        YRichText.Node root = htmlNodeVisitor.getRoot();
        return new YRichText(root.getParts());
    }
}
