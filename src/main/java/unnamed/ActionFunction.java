package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.List;

public final class ActionFunction
    implements Function1
{
    public final int mode;
    public final int value;
    public final Object target;

    /**
     * Mode 0: stores the result of checking value against the input node into box.flag.
     */
    public ActionFunction(MutableBox box, int number)
    {
        mode = 0;
        target = box;
        value = number;
    }

    public ActionFunction(Object captured, int number, int kind)
    {
        mode = kind;
        value = number;
        target = captured;
    }

    @Override
    public final Object invoke(Object input)
    {
        boolean result;
        switch (this.mode)
        {
            case 0:
            {
                MutableBox box = (MutableBox) this.target;
                result = ((FocusTargetNode) input).requestFocus(this.value);
                box.flag = result;
                break;
            }

            case 1:
            {
                PcUdpClient client = 
                        (PcUdpClient) this.target;
                ((String) input).getClass();
                // The input string is only null-checked. Each packet reserves 1200 bytes; e.g. 3
                // packets add 3600 to pendingBytes before the message is returned.
                int packetCount = this.value;
                int byteCount = packetCount * 1200;

                PendingMessage message =
                        new PendingMessage(packetCount, byteCount, null);

                client.pendingBytes.addAndGet(byteCount);
                return message;
            }

            // Other modes insert target's elements into the input list at index value and return
            // whether the list changed.
            default:
                result = ((List) input).addAll(this.value, (Collection) this.target);
                break;
        }
        return result;
    }
}
