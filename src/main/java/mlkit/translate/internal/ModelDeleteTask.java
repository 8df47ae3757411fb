/*
 * Removes the model files for one language option. It builds the m helper with flag true and acts
 * on its e field first. It then works through the downloader in b_4: c(), then i.g(d_4), then the
 * string from d_4.a() names the files. Any listed file that exists but can't be deleted makes the
 * task throw. Otherwise the downloader's l gets a "Download canceled" error and the helper's d_4
 * is cleared.
 */
package mlkit.translate.internal;

import android.text.TextUtils;

import d.h.b.b.i.i.Ye;
import d.h.b.b.i.i._e;
import d.h.b.b.i.i.bf;
import d.h.b.b.i.i.jb;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class ModelDeleteTask implements Callable<Void> {
  public final jb modelRequest;
  public final d.h.e.h.b.c.c_2 languageOption;

  public ModelDeleteTask(jb modelRequest, d.h.e.h.b.c.c_2 languageOption) {
    this.modelRequest = modelRequest;
    this.languageOption = languageOption;
  }

  @Override
  public Void call() throws Exception {
    d.h.e.h.b.c.a.m modelTaskHelper =
        d.h.e.h.b.c.a.m.a(
            modelRequest, languageOption, true );
    if (modelTaskHelper.e != null) {
      // Cancel the pending operation, if any.
      modelTaskHelper.e.a.a.b((Void) null);
    }

    d.h.e.h.b.c.a.c_2 modelDownloader = modelTaskHelper.b_4;

    modelDownloader.c();

    modelDownloader.i.g(modelDownloader.d_4);
    String targetLanguage = modelDownloader.d_4.a();

    File baseDirectory = modelDownloader.c.a(false);
    String[] files = d.h.e.h.b.c.a.s.b(targetLanguage);

    // r.b runs in both directions, with the two names from s.b swapped. s.b must return at least
    // two names, or indexing throws ArrayIndexOutOfBoundsException.
    d.h.e.h.b.c.a.r.b(baseDirectory, files[0], files[1]);
    d.h.e.h.b.c.a.r.b(baseDirectory, files[1], files[0]);

    // Delete the model files and collect the ones that could not be deleted
    Ye failedFiles = new bf<>();
    _e<String> modelFileNames = d.h.e.h.b.c.a.s.a(targetLanguage);
    int size = modelFileNames.size();
    int index = 0;
    while (index < size) {
      Object entry = modelFileNames.get(index);
      index++;
      String languageModelFileName = (String) entry;
      File modelFile = new File(baseDirectory, languageModelFileName);
      if (modelFile.exists() && !modelFile.delete()) {
        if (languageModelFileName == null) {
          throw new NullPointerException();
        }
        // A full array grows to the size Ye.a picks. If c is set, the array is cloned before the
        // write, so an array handed to _e.b after c was set is not written into.
        int newSize = failedFiles.b + 1;
        Object[] elements = failedFiles.a;
        if (elements.length < newSize) {
          failedFiles.a = Arrays.copyOf(elements, Ye.a(elements.length, newSize));
          failedFiles.c = false;
        } else if (failedFiles.c) {
          failedFiles.a = elements.clone();
          failedFiles.c = false;
        }
        failedFiles.a[failedFiles.b++] = languageModelFileName;
      }
    }

    failedFiles.c = true;
    AbstractCollection failed = _e.b(failedFiles.a, failedFiles.b);
    // Example: names [p, q] where p exists but fails to delete give the message "Couldn't delete
    // model files p" with code 13. Both branches of the conditional produce the same prefix.
    if (!failed.isEmpty()) {
      String fileList = TextUtils.join(", ", failed);
      throw new d.h.e.h.a.a_2(
          (new StringBuilder(String.valueOf(fileList)).length() != 0
                  ? "Couldn't delete model files "
                  : new String("Couldn't delete model files "))
              .concat(String.valueOf(fileList)),
          13);
    }
    d.h.b.b.n.j_2 completionSource = modelDownloader.l;
    d.h.e.h.a.a_2 cancellation = new d.h.e.h.a.a_2("Download canceled", 1);
    completionSource.a.b(cancellation);

    modelTaskHelper.d_4 = null;

    return null;
  }
}
