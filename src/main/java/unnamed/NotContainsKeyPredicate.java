package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotContainsKeyPredicate implements Function1
{
    public final int mode;
    public final ItemRegistry owner;

    public NotContainsKeyPredicate(ItemRegistry registry, int i)
    {
        mode = i;
        owner = registry;
    }

    /**
     * True when the item's key is not yet in itemsByKey; both mode branches run the same test.
     */
    @Override
    public final Object invoke(Object obj)
    {
        RegistryItem item = (RegistryItem)obj;
        boolean contains;
        switch(mode)
        {
        default:
            contains = owner.itemsByKey.containsKey(item.info.key);
            break;

        case 0:
            contains = owner.itemsByKey.containsKey(item.info.key);
            break;
        }
        return Boolean.valueOf(!contains);
    }
}
