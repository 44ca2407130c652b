package pl.edu.sybeto.model.bwmeta.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pl.edu.sybeto.model.bwmeta.y.YRichText;

public class YRTHelper {

    /**
     * Turns the rich text into XML content made in one new DOM document: a text node for each leaf,
     * an element for each node. A name that is not fit for XML makes DOM throw a DOMException.
     */
    public static List<org.w3c.dom.Node> getListOfContentElementsForThisYRichText(YRichText yRichText)
            throws ParserConfigurationException {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        return toDomNodes(document, yRichText.toParts());
    }

    private static List<org.w3c.dom.Node> toDomNodes(Document document, List<YRichText.Part> parts) {
        List<org.w3c.dom.Node> domNodes = new ArrayList<>();
        for (YRichText.Part part : parts) {
            if (part instanceof YRichText.Leaf) {
                domNodes.add(document.createTextNode(((YRichText.Leaf) part).getText()));
            } else {
                YRichText.Node node = (YRichText.Node) part;
                Element element = document.createElementNS(node.getNamespace(), node.getName());
                for (Map.Entry<String, String> attribute : node.getAttributes().entrySet()) {
                    element.setAttribute(attribute.getKey(), attribute.getValue());
                }
                for (org.w3c.dom.Node child : toDomNodes(document, node.getParts())) {
                    element.appendChild(child);
                }
                domNodes.add(element);
            }
        }
        return domNodes;
    }
}
