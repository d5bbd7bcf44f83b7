// Stand-in for Play Core's install state listener (obfuscated InstallStateUpdatedListener).
package b.d.b.e.a.f;

public interface a {
    void a(Object state);
}
