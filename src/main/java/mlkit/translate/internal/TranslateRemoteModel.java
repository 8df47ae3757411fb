/*
 * Remote translation model for one language id in one Firebase app, layered on a RemoteModel with
 * base model TRANSLATE and no cloud name. The public constructor builds and checks that base
 * through createBaseModel. The private constructor then copies its fields and, on the first
 * construction in the process, registers the shared lock with TranslateModelManager.factory. The
 * model name is COM.GOOGLE.BASE_TRANSLATE plus a colon and the language code. Equality and hashing
 * cover the base fields plus languageId and firebaseApp.
 */
package mlkit.translate.internal;

import android.text.TextUtils;

import b.u.Q;

import com.google.firebase.FirebaseApp;
import com.vendor.mlkit.ml.common.model.BaseModel;
import com.vendor.mlkit.ml.common.model.BaseRealm;
import com.vendor.mlkit.ml.common.model.DownloadConditions;
import com.vendor.mlkit.ml.common.model.RemoteModel;
import mlkit.translate.internal.TranslatorFactoryComponent;

import java.util.Arrays;

public class TranslateRemoteModel extends RemoteModel {

    /**
     * Single key shared by every instance: it is both what register receives and what
     * getRegistrationKey returns.
     */
    public static final Object lock = new Object();
    public final FirebaseApp firebaseApp;
    public final int languageId;

    public TranslateRemoteModel(FirebaseApp firebaseApp, int languageId, DownloadConditions initialConditions, TranslateHelpers helpers) {
        this(firebaseApp, languageId, createBaseModel(initialConditions));
    }

    private TranslateRemoteModel(FirebaseApp firebaseApp, int languageId, RemoteModel base) {
        super(base.cloudModelName, base.baseModel, base.enableModelUpdates, base.initialConditions, base.updateConditions);
        this.modelState = base.modelState;
        this.firebaseApp = firebaseApp;
        this.languageId = languageId;
        // getAndSet makes the registration happen once, even when constructors race on several
        // threads.
        if (!TranslateModelManager.initialized.getAndSet(true))
            BaseRealm.register(lock, TranslateModelManager.factory);
    }

    private static RemoteModel createBaseModel(DownloadConditions initialConditions) {
        BaseModel baseModel = BaseModel.TRANSLATE;
        // Updates start disabled, and their conditions are all false.
        DownloadConditions updateConditions = new DownloadConditions(false, false, false, null);
        // Exactly one of the cloud model name and the base model must be set.
        boolean hasSingleSource = TextUtils.isEmpty(null) == (baseModel != null);
        Q.a(hasSingleSource, (Object) "One of cloud model name and base model cannot be empty");
        Q.a((Object) initialConditions, (Object) "Initial download condition cannot be null");
        Q.a((Object) updateConditions, (Object) "Update download condition cannot be null");
        return new RemoteModel(null, baseModel, false, initialConditions, updateConditions);
    }

    public static String buildModelName(String languageCode) {
        String str = "COM.GOOGLE.BASE_TRANSLATE";
        String str2 = ":";
        String valueOf = String.valueOf(languageCode);
        // The capacity adds 21 to the prefix and separator lengths purely as headroom. For
        // example, de gives COM.GOOGLE.BASE_TRANSLATE:de, and a null code becomes the text null.
        return new StringBuilder(((str.length() + 21) + str2.length()) + valueOf.length())
                .append(str).append(str2).append(valueOf).toString();
    }

    @Override
    public String getModelNameSuffix() {
        return TranslatorFactoryComponent.getLanguageCode(languageId);
    }

    @Override
    public Object getRegistrationKey() {
        return lock;
    }

    @Override
    public String getModelName() {
        return buildModelName(getModelNameSuffix());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a
        // TranslateRemoteModel.
        if (obj == null || TranslateRemoteModel.class != obj.getClass()) {
            return false;
        }
        RemoteModel base = (RemoteModel) obj;
        if (!Q.b(cloudModelName, base.cloudModelName) || !Q.b(baseModel, base.baseModel)
                || enableModelUpdates != base.enableModelUpdates
                || !initialConditions.equals(base.initialConditions)
                || !updateConditions.equals(base.updateConditions)) {
            return false;
        }
        TranslateRemoteModel remoteModel;
        if (this.languageId != (remoteModel = (TranslateRemoteModel) obj).languageId) {
            return false;
        }
        return this.firebaseApp.equals(remoteModel.firebaseApp);
    }

    @Override
    public int hashCode() {
        int baseHash = Arrays.hashCode(new Object[]{cloudModelName, baseModel, Boolean.valueOf(enableModelUpdates),
                Integer.valueOf(Arrays.hashCode(new Object[]{initialConditions})),
                Integer.valueOf(Arrays.hashCode(new Object[]{updateConditions}))}) * 31;
        // With base hash h, app hash a and id 9 the result is (a + 31h) * 31 + 9; it uses the same
        // fields as equals.
        return (this.firebaseApp.hashCode() + baseHash) * 31 + this.languageId;
    }
}
