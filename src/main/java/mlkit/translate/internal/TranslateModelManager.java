/*
 * Manages translation models: downloads and availability checks work per language id, with English
 * (id 11) reported as present without any task. downloadModel submits a ModelFetchTask for a
 * non-English model. getAvailableModels builds one TranslateRemoteModel per id in
 * LanguageCodes.idToCode, pairs each with an availability task, and chains the combined tasks into
 * ModelSelectionContinuation. Generic downloads go to a realm obtained from BaseRealm.forContext.
 */
package mlkit.translate.internal;

import b.u.Q;

import com.google.firebase.FirebaseApp;
import com.vendor.mlkit.ml.common.model.BaseRealm;
import com.vendor.mlkit.ml.common.model.DownloadConditions;
import com.vendor.mlkit.ml.common.model.ModelRegistrar;
import com.vendor.mlkit.ml.common.model.RemoteModel;

import d.h.b.b.e.e.f_2;
import d.h.b.b.i.i.db;
import d.h.b.b.i.i.ef;
import d.h.b.b.i.i.jb;
import d.h.b.b.n.K;
import d.h.b.b.n.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class TranslateModelManager extends BaseRealm {

    /**
     * Set once by the first TranslateRemoteModel constructed, which then registers factory with
     * BaseRealm.
     */
    public static final AtomicBoolean initialized;
    public static TranslateRegistrar factory;
    public final BaseRealm delegate;

    static {
        initialized = new AtomicBoolean();
        factory = new TranslateRegistrar();
    }

    public static TranslateModelManager getInstance() {
        return jb.b().b.a(TranslateModelManager.class);
    }

    public TranslateModelManager(jb container) {
        // The superclass gets empty sets; downloadRemoteModel forwards its work to delegate.
        super(container.b, Collections.emptySet(), Collections.emptySet());
        this.delegate = BaseRealm.forContext(container.b);
    }

    @Override
    public i_2<Void> downloadRemoteModel(RemoteModel remoteModel) {
        return this.delegate.downloadRemoteModel(remoteModel);
    }

    public i_2<Void> downloadModel(TranslateRemoteModel translateRemoteModel) {
        jb container;
        Q.a((Object) translateRemoteModel, (Object) "FirebaseTranslateRemoteModel cannot be null");
        // Id 11 is English, which needs no download: it returns f_2.c(null) with no task
        // submitted.
        if (translateRemoteModel.languageId == 11)    // English
            return f_2.c(null);
        else
            container = jb.a(translateRemoteModel.firebaseApp);
        return db.b().a(new ModelFetchTask(container, translateRemoteModel));
    }

    public i_2<Set<TranslateRemoteModel>> getAvailableModels(FirebaseApp firebaseApp) {

        i_2 availabilityTask;
        Q.a((Object) firebaseApp, (Object) "MlKitContext cannot be null");
        ef languageIds = (ef) LanguageCodes.idToCode.keySet();
        List models = new ArrayList(languageIds.size());
        List availabilityTasks = new ArrayList(languageIds.size());
        Iterator languageIdIterator = languageIds.iterator();
        while (languageIdIterator.hasNext()) {

            int languageId = ((Integer) languageIdIterator.next()).intValue();
            DownloadConditions conditions = new DownloadConditions(false, false, false, null);
            Q.a(firebaseApp);
            TranslateRemoteModel translateRemoteModel = new TranslateRemoteModel(
                    firebaseApp != null ? firebaseApp : FirebaseApp.getInstance(), languageId,
                    conditions, null);
            models.add(translateRemoteModel);
            // English skips the ModelInitTask and reports Boolean.TRUE directly.
            if (translateRemoteModel.languageId == 11)
                availabilityTask = f_2.c(Boolean.TRUE);
            else
                availabilityTask = db.b().a(new ModelInitTask(jb.a(firebaseApp), translateRemoteModel));

            // models and availabilityTasks grow in step, so index i of one matches index i of the
            // other for the chained continuation.
            availabilityTasks.add(availabilityTask);

        }
        // The full task list goes to f_2.a and to K, and the models list goes to
        // ModelSelectionContinuation.
        return f_2.a(availabilityTasks).a(new K(availabilityTasks)).a(new ModelSelectionContinuation(models));
    }

    /**
     * Empty registrar; its one static instance is the value registered under
     * TranslateRemoteModel.lock.
     */
    public static final class TranslateRegistrar implements ModelRegistrar {
    }
}
