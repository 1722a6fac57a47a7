package unnamed;

import android.view.KeyEvent;

public abstract class LayoutUtils
{

    public static final float defaultHeight = 24F;
    public static final float defaultWidth = 24F;
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static 
    {
        // Each lambda is built once with a fixed key and held in a static final field, so every
        // access returns the same instance.
        ContentLambda obj = new ContentLambda(0);
        firstLambda = new ComposableLambda(957804197, obj, false);
        obj = new ContentLambda(1);
        secondLambda = new ComposableLambda(1134132454, obj, false);
        obj = new ContentLambda(2);
        thirdLambda = new ComposableLambda(1486788968, obj, false);
    }

    /**
     * Uses the line cached in the measure result if present, otherwise the child's line plus its
     * offset. 0x80000000 (Integer.MIN_VALUE) means no line, including a cached entry whose value
     * is null.
     */
    public static final int calculateAlignmentLine(PlaceableNode node, AlignmentLineKey line)
    {
        PlaceableNode child;
        int childOffset;
        child = node.getChild();
        if (child == null)
        {
            ErrorSupport.illegalState((new StringBuilder("Child of ")).append(node).append(" cannot be null when calculating alignment line").toString());
        }
        if (node.getMeasureResult().getAlignmentLines().containsKey(line))
        {
            Integer position = (Integer)node.getMeasureResult().getAlignmentLines().get(line);
            if (position != null)
            {
                return position.intValue();
            }
        } else
        {
            int positionInChild;
            if ((positionInChild = child.getAlignmentLinePosition(line)) != Integer.MIN_VALUE)
            {
                // Both flags are saved and restored around replace(), so the placement done only
                // to read the child's position leaves them as they were.
                boolean wasShallowPlacing = child.shallowPlacing;
                boolean wasPlacingForAlignment = node.placingForAlignment;
                child.shallowPlacing = true;
                node.placingForAlignment = true;
                node.replace();
                child.shallowPlacing = wasShallowPlacing;
                node.placingForAlignment = wasPlacingForAlignment;
                // Horizontal lines are measured on the y axis (low 32 bits), vertical ones on the x axis.
                if (line instanceof HorizontalAlignmentKey)
                {
                    childOffset = (int)(child.getPosition() & 0xffffffffL);
                } else
                {
                    childOffset = (int)(child.getPosition() >> 32);
                }
                // E.g. a line at 10 in a child placed at offset 4 gives 14.
                return positionInChild + childOffset;
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * True when keyCode equals the high 32 bits of the packed key value read from the event.
     */
    public static final boolean hasKeyCode(int keyCode, KeyEvent keyevent)
    {
        return (int)(KeyEventUtils.getKey(keyevent) >> 32) == keyCode;
    }

}
