package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedExtra
{

    public final boolean isCompressing;
    public final java.util.List noticeList;
    public final ChatMessage streaming;

    /**
     * Compares streaming (which may be null), noticeList and isCompressing, the same fields
     * hashCode mixes.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof CombinedExtra))
        {
            return false;
        }
        CombinedExtra other = (CombinedExtra)obj;
        if (!Intrinsics.areEqual(streaming, other.streaming))
        {
            return false;
        }
        if (!Intrinsics.areEqual(noticeList, other.noticeList))
        {
            return false;
        }
        return isCompressing == other.isCompressing;
    }

    @Override
    public final int hashCode()
    {
        ChatMessage chatmessage = streaming;
        int j;
        if (chatmessage == null)
        {
            j = 0;
        } else
        {
            j = chatmessage.hashCode();
        }
        // A null streaming contributes 0; the fields are mixed in the order equals compares them.
        int i = j * 31;
        i = OutlinedHelpers.hashStep(noticeList, i, 31);
        j = Boolean.hashCode(isCompressing);
        return i + j;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("CombinedExtra(streaming=")).append(streaming).append(", noticeList=").append(noticeList).append(", isCompressing=").append(isCompressing).append(")").toString();
    }

    public CombinedExtra(ChatMessage chatmessage, java.util.List list, boolean flag)
    {
        // noticeList must be non-null, since getClass() throws on null; streaming may be null.
        list.getClass();
        streaming = chatmessage;
        noticeList = list;
        isCompressing = flag;
    }
}
