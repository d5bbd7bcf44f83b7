package b.a;

// Stand-in for the Facebook SDK's CallbackManager interface.
public interface h_2 {
}
