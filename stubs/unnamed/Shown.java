/*
 * What the Compose stand-in "shows": nothing is drawn, so each Text, Icon and control that a composed
 * call receives is recorded here as a tree (a control holds what its content showed), for the start to
 * print and for tests to find and click.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Shown {
    public final String kind;
    public final String text;
    /** onClick (Function0) or onValueChange (Function1), else null. */
    public final Object action;
    /** The text style or styled text the call received. */
    public final Object style;
    /** The styled text (AnnotatedString) a Text call received. */
    public AnnotatedString styled;
    public final ArrayList<Shown> children = new ArrayList<>();
    public Shown parent;

    public Shown(String kind, String text, Object action, Object style) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.style = style;
    }

    /** Every shown item in order, this one first. */
    public final ArrayList<Shown> all() {
        ArrayList<Shown> out = new ArrayList<>();
        out.add(this);
        for (Shown child : children) out.addAll(child.all());
        return out;
    }

    /** The texts shown, in order. */
    public final ArrayList<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        for (Shown item : all()) if (item.text != null && item != this) out.add(item.text);
        return out;
    }

    /** The first item whose text (or content description) is text, else null. */
    public final Shown find(String text) {
        for (Shown item : all()) if (text.equals(item.text)) return item;
        return null;
    }

    /** Clicks the nearest control around this item: runs its onClick. */
    public final void click() {
        for (Shown item = this; item != null; item = item.parent) {
            if (item.action instanceof Function0) {
                ((Function0<?>) item.action).invoke();
                return;
            }
        }
        throw new IllegalStateException("nothing clickable around " + text);
    }

    /** Types value into the nearest text field around this item. */
    @SuppressWarnings("unchecked")
    public final void type(String value) {
        for (Shown item = this; item != null; item = item.parent) {
            if (item.action instanceof Function1) {
                ((Function1<Object, ?>) item.action).invoke(value);
                return;
            }
        }
        throw new IllegalStateException("no text field around " + text);
    }

    /** One line per item, indented by depth. */
    public final String dump(String indent) {
        StringBuilder sb = new StringBuilder();
        if (parent != null) sb.append(indent).append(kind).append(text != null ? ": " + text : "").append('\n');
        for (Shown child : children) sb.append(child.dump(parent != null ? indent + "  " : indent));
        return sb.toString();
    }
}
