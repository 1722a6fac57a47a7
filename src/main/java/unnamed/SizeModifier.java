package unnamed;

public final class SizeModifier extends ModifierNode
    implements LayoutNodeModifier
{

    /**
     * Bounds are in dp; NaN means unset.
     */
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;
    public boolean enforceIncoming;

    // Converts the configured dp bounds to pixel constraints; unset bounds stay open.
    public final long targetConstraints(MeasureContext scope)
    {
        boolean flag = Float.isNaN(maxWidth);
        int minHeightPx = 0;
        int maxWidthPx;
        if (!flag)
        {
            maxWidthPx = scope.roundToPx(maxWidth);
            // A negative pixel value is clamped to 0; an unset max becomes Integer.MAX_VALUE,
            // meaning unbounded.
            if (maxWidthPx < 0)
            {
                maxWidthPx = 0;
            }
        } else
        {
            maxWidthPx = 0x7fffffff;
        }
        int maxHeightPx;
        if (!Float.isNaN(maxHeight))
        {
            maxHeightPx = scope.roundToPx(maxHeight);
            if (maxHeightPx < 0)
            {
                maxHeightPx = 0;
            }
        } else
        {
            maxHeightPx = 0x7fffffff;
        }
        int minWidthPx;
        if (!Float.isNaN(minWidth))
        {
            minWidthPx = scope.roundToPx(minWidth);
            if (minWidthPx < 0)
            {
                minWidthPx = 0;
            }
            // A min above the max is lowered to it, e.g. 50px min with 30px max gives 30. A min
            // left at MAX_VALUE this way (max unset) falls back to 0.
            if (minWidthPx > maxWidthPx)
            {
                minWidthPx = maxWidthPx;
            }
            if (minWidthPx == 0x7fffffff)
            {
                minWidthPx = 0;
            }
        } else
        {
            minWidthPx = 0;
        }
        if (!Float.isNaN(minHeight))
        {
            int px = scope.roundToPx(minHeight);
            if (px < 0)
            {
                px = 0;
            }
            if (px > maxHeightPx)
            {
                px = maxHeightPx;
            }
            // Same rule as width: a min equal to MAX_VALUE is dropped and stays 0.
            if (px != 0x7fffffff)
            {
                minHeightPx = px;
            }
        }
        return ConstraintOps.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    /**
     * A fixed target height is returned outright. Otherwise the incoming width is clamped to the
     * target unless enforceIncoming is set, and the child's answer is clamped to the target
     * height. The other three intrinsics follow the same rule.
     */
    @Override
    public final int minIntrinsicHeight(PlaceableNode node, MeasurableChild measurable, int i)
    {
        long l = targetConstraints(node);
        if (ConstraintValues.hasFixedHeight(l))
        {
            return ConstraintValues.maxHeight(l);
        }
        int j;
        if (!enforceIncoming)
        {
            j = ConstraintOps.constrainWidth(i, l);
        } else
        {
            j = i;
        }
        return ConstraintOps.constrainHeight(measurable.minIntrinsicHeight(j), l);
    }

    @Override
    public final int minIntrinsicWidth(PlaceableNode node, MeasurableChild measurable, int i)
    {
        long l = targetConstraints(node);
        if (ConstraintValues.hasFixedWidth(l))
        {
            return ConstraintValues.maxWidth(l);
        }
        int j;
        if (!enforceIncoming)
        {
            j = ConstraintOps.constrainHeight(i, l);
        } else
        {
            j = i;
        }
        return ConstraintOps.constrainWidth(measurable.minIntrinsicWidth(j), l);
    }

    @Override
    public final int maxIntrinsicWidth(PlaceableNode node, MeasurableChild measurable, int i)
    {
        long l = targetConstraints(node);
        if (ConstraintValues.hasFixedWidth(l))
        {
            return ConstraintValues.maxWidth(l);
        }
        int j;
        if (!enforceIncoming)
        {
            j = ConstraintOps.constrainHeight(i, l);
        } else
        {
            j = i;
        }
        return ConstraintOps.constrainWidth(measurable.maxIntrinsicWidth(j), l);
    }

    @Override
    public final int maxIntrinsicHeight(PlaceableNode node, MeasurableChild measurable, int i)
    {
        long l = targetConstraints(node);
        if (ConstraintValues.hasFixedHeight(l))
        {
            return ConstraintValues.maxHeight(l);
        }
        int j;
        if (!enforceIncoming)
        {
            j = ConstraintOps.constrainWidth(i, l);
        } else
        {
            j = i;
        }
        return ConstraintOps.constrainHeight(measurable.maxIntrinsicHeight(j), l);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long l)
    {
        long l1 = targetConstraints(scope);
        long constraints;
        // With enforceIncoming, both constraint sets go through ConstraintOps.constrain instead of
        // the per-bound merge below.
        if (enforceIncoming)
        {
            constraints = ConstraintOps.constrain(l, l1);
        } else
        {
            // Each set bound replaces the incoming one. An unset bound keeps the incoming value,
            // pulled into the target range so a min never exceeds the target max; e.g. incoming
            // min 100 with target max 80 gives 80.
            int minW;
            if (!Float.isNaN(minWidth))
            {
                minW = ConstraintValues.minWidth(l1);
            } else
            {
                minW = ConstraintValues.minWidth(l);
                int targetMaxW = ConstraintValues.maxWidth(l1);
                if (minW > targetMaxW)
                {
                    minW = targetMaxW;
                }
            }
            int maxW;
            if (!Float.isNaN(maxWidth))
            {
                maxW = ConstraintValues.maxWidth(l1);
            } else
            {
                maxW = ConstraintValues.maxWidth(l);
                int targetMinW = ConstraintValues.minWidth(l1);
                if (maxW < targetMinW)
                {
                    maxW = targetMinW;
                }
            }
            int minH;
            if (!Float.isNaN(minHeight))
            {
                minH = ConstraintValues.minHeight(l1);
            } else
            {
                minH = ConstraintValues.minHeight(l);
                int targetMaxH = ConstraintValues.maxHeight(l1);
                if (minH > targetMaxH)
                {
                    minH = targetMaxH;
                }
            }
            int maxH;
            if (!Float.isNaN(maxHeight))
            {
                maxH = ConstraintValues.maxHeight(l1);
            } else
            {
                maxH = ConstraintValues.maxHeight(l);
                int targetMinH = ConstraintValues.minHeight(l1);
                if (maxH < targetMinH)
                {
                    maxH = targetMinH;
                }
            }
            constraints = ConstraintOps.create(minW, maxW, minH, maxH);
        }
        MeasuredPlaceable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        // This node takes the child's measured size.
        PlacementLambda block = new PlacementLambda(placeable, 10);
        return scope.layout(width, height, EmptyAlignmentLines.INSTANCE, block);
    }

    public SizeModifier()
    {
    }

    /**
     * The size element as ModifierSpecsKt builds it (minWidth, minHeight, maxWidth, maxHeight): a set bit
     * of mask leaves that bound unset (NaN); incoming constraints are enforced.
     */
    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask)
    {
        this(minWidth, minHeight, maxWidth, maxHeight, true);
        if ((mask & 1) != 0) this.minWidth = Float.NaN;
        if ((mask & 2) != 0) this.minHeight = Float.NaN;
        if ((mask & 4) != 0) this.maxWidth = Float.NaN;
        if ((mask & 8) != 0) this.maxHeight = Float.NaN;
    }

    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming)
    {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }
}
