package b.c.a.o;

// Stand-in for Glide's obfuscated RequestManagerTreeNode: unused, named only by i_2's constructor.
public interface q {
}
