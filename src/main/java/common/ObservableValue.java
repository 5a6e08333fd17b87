/*
 * Holds one value and its observers. set stores the value before notifying, so an observer that
 * reads value sees the new one.
 */
package common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Each observer gets the current value and every later one. */
public class ObservableValue<T> {
  public T value;
  public final List<Consumer<T>> observers = new ArrayList<>();

  public void set(T newValue) {
    value = newValue;
    // Notifying over a copy lets an observer subscribe during a callback without a
    // ConcurrentModificationException. A null passed to set is still sent to observers.
    for (Consumer<T> observer : new ArrayList<>(observers)) {
      observer.accept(newValue);
    }
  }

  public void observe(Consumer<T> observer) {
    observers.add(observer);
    // A null current value is not replayed, so a new observer waits for the next set.
    if (value != null) {
      observer.accept(value);
    }
  }
}
