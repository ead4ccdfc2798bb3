package unnamed;

/** The scope handed to a {@link DependencyEntry}. */
public class Scope {
}
