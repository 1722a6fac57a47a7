package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

/** A view model that holds the application context. */
public class AppViewModel extends AndroidViewModel {
    public final Context appContext;

    public AppViewModel(Application application) {
        super(application);
        this.appContext = application;
    }
}
