// Stand-in for Firebase components' Provider under its obfuscated name (ML Kit can't be had here): gives a component.
package za;

public interface ComponentProvider<T> {
    T get();
}
