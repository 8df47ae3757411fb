/*
 * Pairs the task's List<Boolean> result with models by index and returns the set of models whose
 * flag is true.
 */
package mlkit.translate.internal;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Keeps the models whose flag in the task result is true. */
public final class ModelSelectionContinuation
    implements d.h.b.b.n.b_2 {
  public final List<d.h.e.h.b.c.c_2> models;

  public ModelSelectionContinuation(List<d.h.e.h.b.c.c_2> models) {
    this.models = models;
  }

  @Override
  public final Object a(
      d.h.b.b.n.i_2 results) {

    List<d.h.e.h.b.c.c_2>
        source = models;
    List<Boolean> flags =  (List<Boolean>) results.b();

    Set<d.h.e.h.b.c.c_2> needUpdate = new HashSet<>();
    // The loop runs over the flags, so flags must not outnumber models and must hold no null,
    // since unboxing a null throws. Equal models collapse into one set entry.
    for (int i = 0; i < flags.size(); i++) {
      if (flags.get(i)) {
        needUpdate.add(source.get(i));
      }
    }
    return needUpdate;
  }
}
