package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class PathBuilder
{

    public final ArrayList commands;

    public PathBuilder(int i)
    {
        // Mode 1 reserves 20 slots, mode 2 reserves 32, and any other mode uses the default
        // capacity.
        switch (i)
        {
        default:
            commands = new ArrayList();
            new HashMap();
            new HashMap();
            return;

        case 1:
            commands = new ArrayList(20);
            return;

        case 2:
            commands = new ArrayList(32);
            break;
        }
    }

    /**
     * Appends the single shared CloseCommand instance.
     */
    public final void close()
    {
        CloseCommand closeCommand = CloseCommand.INSTANCE;
        commands.add(closeCommand);
    }

    public final void cubicTo(float f, float f1, float f2, float f3, float f4, 
            float f5)
    {
        CubicCommand cubicCommand = new CubicCommand(f, f1, f2, f3, f4, f5);
        commands.add(cubicCommand);
    }

    public final void horizontalTo(float f)
    {
        HorizontalCommand horizontalCommand = new HorizontalCommand(f);
        commands.add(horizontalCommand);
    }

    public final void lineTo(float f, float f1)
    {
        LineTo lineCommand = new LineTo(f, f1);
        commands.add(lineCommand);
    }

    public final void moveTo(float f, float f1)
    {
        MoveTo moveCommand = new MoveTo(f, f1);
        commands.add(moveCommand);
    }

    public final void quadTo(float f, float f1, float f2, float f3)
    {
        QuadCommand quadCommand = new QuadCommand(f, f1, f2, f3);
        commands.add(quadCommand);
    }

    public final void relativeCubicTo(float f, float f1, float f2, float f3, float f4, float f5)
    {
        RelativeCubicCommand relativeCubicCommand = new RelativeCubicCommand(f, f1, f2, f3, f4, f5);
        commands.add(relativeCubicCommand);
    }

    public final void relativeHorizontalTo(float f)
    {
        RelativeHorizontalCommand relativeHorizontalCommand = new RelativeHorizontalCommand(f);
        commands.add(relativeHorizontalCommand);
    }

    public final void relativeMoveTo(float f, float f1)
    {
        RelativeMoveCommand relativeMoveCommand = new RelativeMoveCommand(f, f1);
        commands.add(relativeMoveCommand);
    }

    public final void relativeVerticalTo(float f)
    {
        RelativeVerticalCommand relativeVerticalCommand = new RelativeVerticalCommand(f);
        commands.add(relativeVerticalCommand);
    }

    // Entries are stored as name/value pairs; removes every pair whose name matches.
    public final void removeTag(String s)
    {
        int i = 0;
        do
        {
            List list = commands;
            if (i < list.size())
            {
                // Expects a String name at every even index, each followed by its value. A
                // case-insensitive match removes the pair and steps i back so the pair that moved
                // into slot i is checked next; e.g. [a,1,b,2] without a leaves [b,2].
                if (s.equalsIgnoreCase((String)list.get(i)))
                {
                    list.remove(i);
                    list.remove(i);
                    i -= 2;
                }
                i += 2;
            } else
            {
                return;
            }
        } while (true);
    }

    public final List toList()
    {
        // An empty builder returns the shared immutable empty list. Otherwise a copy is taken
        // while holding the list's lock, so later appends do not change the result.
        if (commands.isEmpty())
        {
            return Collections.EMPTY_LIST;
        }
        synchronized (commands)
        {
            return new ArrayList(commands);
        }
    }

    public final void verticalTo(float f)
    {
        VerticalCommand verticalCommand = new VerticalCommand(f);
        commands.add(verticalCommand);
    }
}
