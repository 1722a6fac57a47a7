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
        int minHeightPx = 0;
        int maxWidthPx;
        if (!Float.isNaN(maxWidth))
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
            maxWidthPx = ConstraintValues.INFINITY;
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
            maxHeightPx = ConstraintValues.INFINITY;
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
            if (minWidthPx == ConstraintValues.INFINITY)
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
            if (px != ConstraintValues.INFINITY)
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
    public final int minIntrinsicHeight(PlaceableNode node, MeasurableChild measurable, int width)
    {
        long constraints = targetConstraints(node);
        if (ConstraintValues.hasFixedHeight(constraints))
        {
            return ConstraintValues.maxHeight(constraints);
        }
        int constrainedWidth;
        if (!enforceIncoming)
        {
            constrainedWidth = ConstraintOps.constrainWidth(width, constraints);
        } else
        {
            constrainedWidth = width;
        }
        return ConstraintOps.constrainHeight(measurable.minIntrinsicHeight(constrainedWidth), constraints);
    }

    @Override
    public final int minIntrinsicWidth(PlaceableNode node, MeasurableChild measurable, int height)
    {
        long constraints = targetConstraints(node);
        if (ConstraintValues.hasFixedWidth(constraints))
        {
            return ConstraintValues.maxWidth(constraints);
        }
        int constrainedHeight;
        if (!enforceIncoming)
        {
            constrainedHeight = ConstraintOps.constrainHeight(height, constraints);
        } else
        {
            constrainedHeight = height;
        }
        return ConstraintOps.constrainWidth(measurable.minIntrinsicWidth(constrainedHeight), constraints);
    }

    @Override
    public final int maxIntrinsicWidth(PlaceableNode node, MeasurableChild measurable, int height)
    {
        long constraints = targetConstraints(node);
        if (ConstraintValues.hasFixedWidth(constraints))
        {
            return ConstraintValues.maxWidth(constraints);
        }
        int constrainedHeight;
        if (!enforceIncoming)
        {
            constrainedHeight = ConstraintOps.constrainHeight(height, constraints);
        } else
        {
            constrainedHeight = height;
        }
        return ConstraintOps.constrainWidth(measurable.maxIntrinsicWidth(constrainedHeight), constraints);
    }

    @Override
    public final int maxIntrinsicHeight(PlaceableNode node, MeasurableChild measurable, int width)
    {
        long constraints = targetConstraints(node);
        if (ConstraintValues.hasFixedHeight(constraints))
        {
            return ConstraintValues.maxHeight(constraints);
        }
        int constrainedWidth;
        if (!enforceIncoming)
        {
            constrainedWidth = ConstraintOps.constrainWidth(width, constraints);
        } else
        {
            constrainedWidth = width;
        }
        return ConstraintOps.constrainHeight(measurable.maxIntrinsicHeight(constrainedWidth), constraints);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints)
    {
        long target = targetConstraints(scope);
        long wrappedConstraints;
        // With enforceIncoming, both constraint sets go through ConstraintOps.constrain instead of
        // the per-bound merge below.
        if (enforceIncoming)
        {
            wrappedConstraints = ConstraintOps.constrain(constraints, target);
        } else
        {
            // Each set bound replaces the incoming one. An unset bound keeps the incoming value,
            // pulled into the target range so a min never exceeds the target max; e.g. incoming
            // min 100 with target max 80 gives 80.
            int minW;
            if (!Float.isNaN(minWidth))
            {
                minW = ConstraintValues.minWidth(target);
            } else
            {
                minW = ConstraintValues.minWidth(constraints);
                int targetMaxW = ConstraintValues.maxWidth(target);
                if (minW > targetMaxW)
                {
                    minW = targetMaxW;
                }
            }
            int maxW;
            if (!Float.isNaN(maxWidth))
            {
                maxW = ConstraintValues.maxWidth(target);
            } else
            {
                maxW = ConstraintValues.maxWidth(constraints);
                int targetMinW = ConstraintValues.minWidth(target);
                if (maxW < targetMinW)
                {
                    maxW = targetMinW;
                }
            }
            int minH;
            if (!Float.isNaN(minHeight))
            {
                minH = ConstraintValues.minHeight(target);
            } else
            {
                minH = ConstraintValues.minHeight(constraints);
                int targetMaxH = ConstraintValues.maxHeight(target);
                if (minH > targetMaxH)
                {
                    minH = targetMaxH;
                }
            }
            int maxH;
            if (!Float.isNaN(maxHeight))
            {
                maxH = ConstraintValues.maxHeight(target);
            } else
            {
                maxH = ConstraintValues.maxHeight(constraints);
                int targetMinH = ConstraintValues.minHeight(target);
                if (maxH < targetMinH)
                {
                    maxH = targetMinH;
                }
            }
            wrappedConstraints = ConstraintOps.create(minW, maxW, minH, maxH);
        }
        MeasuredPlaceable placeable = measurable.measure(wrappedConstraints);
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
