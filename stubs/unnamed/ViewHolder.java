/* Stand-in: Compose UI's ViewFactoryHolder (the view of an AndroidView and what it is updated with); nothing is drawn. */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;

/**
 * Setters only store values; Compose's holder, a ViewGroup, also runs the update block and applies
 * changes.
 */
public class ViewHolder extends View {
    public Function1 updateBlock;
    public Function1 releaseBlock;
    public Modifier modifier;
    public Density density;
    public LifecycleOwner lifecycleOwner;
    public SavedStateOwner savedStateRegistryOwner;

    public ViewHolder(Context context) {
        super(context);
    }

    public void setUpdateBlock(Function1 block) {
        this.updateBlock = block;
    }

    public void setReleaseBlock(Function1 block) {
        this.releaseBlock = block;
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(SavedStateOwner owner) {
        this.savedStateRegistryOwner = owner;
    }
}
