/*
 * Holds the insertion state for one depth of the rich-text tree while jsoup nodes are visited: a
 * parent to attach to and the most recently added node. Text and data nodes become leaves under
 * the parent, and elements become namespaced nodes carrying their attributes. Each new element is
 * remembered so the tower block can make it the parent of the next depth down.
 */
package pl.edu.sybeto.model.transformers.bwmeta.y.utils.yRichText;

import com.google.common.base.Objects;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.edu.sybeto.model.bwmeta.y.YRichText;

/**
 * One depth level of the tree being built. Nodes found at this depth are attached to
 * currentParent, and the last element added becomes the parent for the next depth.
 */
public class Floor {

    protected Logger log = LoggerFactory.getLogger(Floor.class);
    private YRichText.Node currentParent;
    private YRichText.Node currentNode;
    static final String NS = "http://www.w3.org/1999/xhtml";

    public Floor(YRichText.Node currentParent) {
        setCurrentParent(currentParent);
        // Until an element is added here, the next depth down attaches to the same parent as this
        // floor.
        currentNode = currentParent; //TODO BIEDNE, wymusza dodawanie pierwszego elementu o null jako nazwie taga
    }

    public void setCurrentParent(YRichText.Node currentParent) {
        if (currentParent == null) {
            throw new NullPointerException("currentParent can't be null");
        }
        this.currentParent = currentParent;
    }

    public YRichText.Node getCurrentParent() {
        return currentParent;
    }

    /**
     * The casts select the type-specific overload. Other node kinds, such as comments, are only
     * logged and never reach the tree.
     */
    public void addNode(Node node) {
        if (node instanceof TextNode) {
            addNode((TextNode) node);
        } else if (node instanceof Element) {
            addNode((Element) node);
        } else if (node instanceof DataNode) {
            addNode((DataNode) node);
        } else if (log.isWarnEnabled()) {
            log.warn("Unsupported Node type: " + node.nodeName());
        }
    }

    /**
     * Data nodes, such as style or script bodies, keep their raw data. Text nodes use text(),
     * which normalises whitespace.
     */
    public void addNode(DataNode dataNode) {
        currentParent.addPart(new YRichText.Leaf(dataNode.getWholeData()));
    }

    public void addNode(TextNode textNode) {
        currentParent.addPart(new YRichText.Leaf(textNode.text()));
    }

    /**
     * This replaces currentNode, so only the last element added at this depth becomes the parent
     * of the deeper nodes that follow it.
     */
    public void addNode(Element elementNode) {
        currentNode = new YRichText.Node(NS, elementNode.tagName());

        Attributes attributes = elementNode.attributes();
        for (Attribute attribute : attributes) {
            currentNode.addAttribute(attribute.getKey(), attribute.getValue());
        }

        currentParent.addPart(currentNode);
    }

    public YRichText.Node getCurrentNode() {
        return currentNode;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("currentNode", currentNode)
                .add("currentParent", currentParent)
                .toString();
    }

    /**
     * Equality and hash depend on both mutable references, so a Floor's hash changes as nodes are
     * added.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Floor)) {
            return false;
        }
        Floor other = (Floor) object;
        return Objects.equal(currentNode, other.currentNode)
                && Objects.equal(currentParent, other.currentParent);
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + (this.currentParent != null ? this.currentParent.hashCode() : 0);
        hash = 23 * hash + (this.currentNode != null ? this.currentNode.hashCode() : 0);
        return hash;
    }
}
