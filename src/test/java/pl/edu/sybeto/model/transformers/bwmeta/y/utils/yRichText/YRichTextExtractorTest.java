/*
 * Compares what the extractor makes of HTML fragments with trees built by hand, covering document
 * order, appended style nodes, which tags the clean step keeps, and the single-leaf fallback.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import pl.edu.sybeto.model.bwmeta.y.YRichText;
import pl.edu.sybeto.model.bwmeta.y.YRichText.Leaf;
import pl.edu.sybeto.model.bwmeta.y.YRichText.Node;

public class YRichTextExtractorTest {

    private static final String NS = "http://www.w3.org/1999/xhtml";
    private final YRichTextExtractor extractor = YRichTextExtractorFactory.getYRichTextExtractor();

    private static YRichText richText(YRichText.Part... parts) {
        return new YRichText(Arrays.asList(parts));
    }

    @Test
    public void extractsNestedElementsWithAttributesAndTextInDocumentOrder() {
        YRichText expected = richText(new Leaf("x "),
                new Node(NS, "p").addAttribute("class", "c").addPart(new Leaf("a "))
                        .addPart(new Node(NS, "b").addPart(new Leaf("b")))
                        .addPart(new Node(NS, "i").addPart(new Leaf("i"))),
                new Leaf(" y"));

        assertEquals(expected, extractor.extractFrom("x <p class=\"c\">a <b>b</b><i>i</i></p> y"));
    }

    @Test
    public void appendsTrimmedTextCssStyleNodesAfterTheContent() {
        // Style text is trimmed, and each style becomes a type=text/css node after the content, in
        // source order. The style tags leave nothing in the content itself.
        YRichText expected = richText(new Leaf("a"),
                new Node(NS, "style").addAttribute("type", "text/css").addPart(new Leaf("p { color: red }")),
                new Node(NS, "style").addAttribute("type", "text/css").addPart(new Leaf("i {}")));

        assertEquals(expected, extractor.extractWithStylesFrom("<style>\n p { color: red } </style>a<style>i {}</style>"));
    }

    @Test
    public void cleanKeepsKnownTagsWithAttributesAndDropsUnknownScriptAndStyle() {
        // The unknown foo tag is dropped but its text stays, escaped markup comes back as a real i
        // element, and style and script go together with their content.
        YRichText expected = richText(new Leaf("u"),
                new Node(NS, "i").addPart(new Leaf("x")),
                new Node(NS, "p").addAttribute("title", "t").addPart(new Leaf("p")));

        assertEquals(expected, extractor.extractFrom(
                "<foo>u</foo>&lt;i&gt;x&lt;/i&gt;<p title=\"t\">p</p><style>a {}</style><script>run()</script>"));
    }

    @Test
    public void fallsBackToTheWholeInputWhenANameIsNotFitForXml() {
        // A quote in an attribute name gets past the clean step but not DOM's XML name check, so
        // the whole input comes back as one leaf.
        String html = "<b a\"b=\"1\">x</b>";
        assertEquals(richText(new Leaf(html)), extractor.extractFrom(html));

        // With styles, the fallback leaf holds the untouched input, style tag and all, yet the
        // style node is still appended.
        YRichText expected = richText(new Leaf(html + "<style>b {}</style>"),
                new Node(NS, "style").addAttribute("type", "text/css").addPart(new Leaf("b {}")));
        assertEquals(expected, extractor.extractWithStylesFrom(html + "<style>b {}</style>"));
    }
}
