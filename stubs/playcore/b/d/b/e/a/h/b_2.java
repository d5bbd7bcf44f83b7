// Stand-in for Play Core's task success listener (obfuscated OnSuccessListener).
package b.d.b.e.a.h;

public interface b_2<T> {
    void a(T result);
}
