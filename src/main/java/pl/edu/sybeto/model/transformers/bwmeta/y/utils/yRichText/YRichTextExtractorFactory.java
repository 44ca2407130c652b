/*
 * Wires a ready-to-use extractor. One tower block is shared by one visitor, and one static parser
 * repository is shared by the extractor and its style tag extractor. Each call returns a fresh,
 * independent set of objects.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

public class YRichTextExtractorFactory {

    public static YRichTextExtractor getYRichTextExtractor() {
        NodeTraversorBuilder traversorBuilder = new NodeTraversorBuilder();
        YRichTextTowerBlock towerBlock = new YRichTextTowerBlock();
        HtmlNodeVisitor htmlNodeVisitor = new HtmlNodeVisitor(towerBlock);
        DocumentParserRepository documentParserRepository = new DocumentParserStaticRepository();
        StyleTagFactory styleTagFactory = new StyleTagFactory();
        StyleTagExtractor styleTagExtractor = new StyleTagExtractor(documentParserRepository, styleTagFactory);

        return new YRichTextExtractor(htmlNodeVisitor, traversorBuilder, documentParserRepository, styleTagExtractor);
    }
}
