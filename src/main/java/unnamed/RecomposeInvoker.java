package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeInvoker
    implements Function2
{

    public final int mode;
    public final ContentModel model;

    public RecomposeInvoker(ContentModel contentmodel, int i)
    {
        mode = i;
        model = contentmodel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer)obj;
        int changed = ((Integer)obj1).intValue();
        boolean flag;
        // Both modes do the same work. (changed & 3) == 2 is passed as false and bit 0 of changed is passed as
        // is; when shouldExecute returns false, the group is skipped instead of shown.
        switch (mode)
        {
        default:
            if ((changed & 3) != 2)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            if (composer.shouldExecute(changed & 1, flag))
            {
                ContentViews.show(model, null, null, composer, 6);
            } else
            {
                composer.skipToGroupEnd();
            }
            return unit;

        case 0:
            break;
        }
        if ((changed & 3) != 2)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if (composer.shouldExecute(changed & 1, flag))
        {
            ContentViews.show(model, null, null, composer, 6);
        } else
        {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
