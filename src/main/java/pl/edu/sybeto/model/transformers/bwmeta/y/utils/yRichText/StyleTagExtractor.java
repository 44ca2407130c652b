/*
 * Collects every style element from an HTML fragment and turns each one's trimmed CSS into a
 * rich-text style node built by the factory.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import pl.edu.sybeto.model.bwmeta.y.YRichText;

public class StyleTagExtractor {

    private DocumentParserRepository documentParserRepository;
    private StyleTagFactory styleTagFactory;

    public StyleTagExtractor(DocumentParserRepository documentParserRepository, StyleTagFactory styleTagFactory) {
        this.documentParserRepository = documentParserRepository;
        this.styleTagFactory = styleTagFactory;
    }
    
    public List<YRichText.Part> extractTagsFrom(String html) {
        // This parses the raw input rather than the unescaped and cleaned copy the main extractor
        // uses, so style elements are found as written.
        Document document = documentParserRepository.parseBodyFragment(html); 
        Elements elements = document.select(CS.STYLE_TAG);

        List<YRichText.Part> stylesNodes = new ArrayList<>();
        for (Element element : elements) {
           // data() returns the element's raw data content. When there are no style elements, the
           // method returns an empty list.
           String styleBody = StringUtils.trim(element.data());
           stylesNodes.add(styleTagFactory.createStyleNode(styleBody));
        }
        return stylesNodes;
    }

    private static class CS {

        public  static final String STYLE_TAG = "style";
    }
}
