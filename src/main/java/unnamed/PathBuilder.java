package unnamed;

import java.util.ArrayList;
import java.util.Collections;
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
        commands.add(CloseCommand.INSTANCE);
    }

    public final void cubicTo(float f, float f1, float f2, float f3, float f4, 
            float f5)
    {
        commands.add(new CubicCommand(f, f1, f2, f3, f4, f5));
    }

    public final void horizontalTo(float f)
    {
        commands.add(new HorizontalCommand(f));
    }

    public final void lineTo(float f, float f1)
    {
        commands.add(new LineTo(f, f1));
    }

    public final void moveTo(float f, float f1)
    {
        commands.add(new MoveTo(f, f1));
    }

    public final void quadTo(float f, float f1, float f2, float f3)
    {
        commands.add(new QuadCommand(f, f1, f2, f3));
    }

    public final void relativeCubicTo(float f, float f1, float f2, float f3, float f4, float f5)
    {
        commands.add(new RelativeCubicCommand(f, f1, f2, f3, f4, f5));
    }

    public final void relativeHorizontalTo(float f)
    {
        commands.add(new RelativeHorizontalCommand(f));
    }

    public final void relativeMoveTo(float f, float f1)
    {
        commands.add(new RelativeMoveCommand(f, f1));
    }

    public final void relativeVerticalTo(float f)
    {
        commands.add(new RelativeVerticalCommand(f));
    }

    // Entries are stored as name/value pairs; removes every pair whose name matches.
    public final void removeTag(String s)
    {
        int i = 0;
        do
        {
            if (i < commands.size())
            {
                // Expects a String name at every even index, each followed by its value. A
                // case-insensitive match removes the pair and steps i back so the pair that moved
                // into slot i is checked next; e.g. [a,1,b,2] without a leaves [b,2].
                if (s.equalsIgnoreCase((String)commands.get(i)))
                {
                    commands.remove(i);
                    commands.remove(i);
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
        commands.add(new VerticalCommand(f));
    }
}
