/*
 * Holds the latest save-pot detail in a process-wide LiveData. fetchSavePotDetail requests
 * "save-pot/detail" with the device info and, on a non-null result, publishes it through
 * postDetail. Observers then receive it, and getDetail reads it back.
 */
package app.location;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.client.core.http.HttpRequest;
import app.reward.RewardState;
import app.sign.SignUtils;

public class SavePotDetailHolder {

    /**
     * The private constructor makes this the only instance.
     */
    private static final SavePotDetailHolder instance = new SavePotDetailHolder();

    private MutableLiveData<RewardState> detailLiveData = new MutableLiveData<>();

    private SavePotDetailHolder() {
    }

    public static SavePotDetailHolder getInstance() {
        return instance;
    }

    /**
     * Asynchronous, returning before the response arrives; errors go to the handler's default
     * onError and null results are dropped, so the previous detail stays.
     */
    public void fetchSavePotDetail() {
        HttpRequest.create(SignUtils.getDeviceInfo(), "save-pot/detail")
                .execute(new HttpRequest.ResultHandler<RewardState>(RewardState.class) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onSuccess(RewardState result) {
                        if (result != null) {
                            SavePotDetailHolder.this.postDetail(result);
                        }
                    }
                });
    }

    /**
     * Null until the first post; a value posted from a background thread isn't visible here until
     * the main thread applies it.
     */
    public RewardState getDetail() {
        return detailLiveData.getValue();
    }

    public void observeDetail(LifecycleOwner lifecycleOwner, Observer<RewardState> observer) {
        detailLiveData.observe(lifecycleOwner, observer);
    }

    public void postDetail(RewardState value) {
        // setValue on the main thread, postValue from others, where only the last of several
        // pending posts is kept.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            detailLiveData.setValue(value);
        } else {
            detailLiveData.postValue(value);
        }
    }

    public void removeDetailObservers(LifecycleOwner lifecycleOwner) {
        detailLiveData.removeObservers(lifecycleOwner);
    }
}
