package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

/**
 * Prints, for each HTML fragment given as an argument, the fragment and what both extraction paths make of it.
 */
public class YRichTextExample {

    public static void main(String[] args) {
        YRichTextExtractor extractor = YRichTextExtractorFactory.getYRichTextExtractor();
        for (String html : args) {
            System.out.println("html:        " + html);
            System.out.println("extractFrom: " + extractor.extractFrom(html));
            System.out.println("with styles: " + extractor.extractWithStylesFrom(html));
        }
    }
}
