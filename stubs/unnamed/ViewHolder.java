/* Stand-in: Compose UI's ViewFactoryHolder (the view of an AndroidView and what it is updated with) under the name ViewHolder; nothing is drawn. */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;

public class ViewHolder extends View {
    public EventFunction updateBlock;
    public EventFunction releaseBlock;
    public Modifier modifier;
    public Density density;
    public LifecycleOwner lifecycleOwner;
    public SavedStateOwner savedStateRegistryOwner;

    public ViewHolder(Context context) {
        super(context);
    }

    public void setUpdateBlock(EventFunction block) {
        this.updateBlock = block;
    }

    public void setReleaseBlock(EventFunction block) {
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
