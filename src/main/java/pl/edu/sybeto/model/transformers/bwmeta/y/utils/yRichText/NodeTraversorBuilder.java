/*
 * Creates a jsoup NodeTraversor bound to the given visitor, so the extractor receives it through a
 * builder.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

import org.jsoup.select.NodeTraversor;

public class NodeTraversorBuilder {
    public NodeTraversor createUsing(HtmlNodeVisitor htmlNodeVisitor){
        return new NodeTraversor(htmlNodeVisitor);
    }
}
