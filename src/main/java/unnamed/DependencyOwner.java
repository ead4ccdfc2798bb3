package unnamed;

/** The owner of a {@link DependencyEntry}. */
public class DependencyOwner {
}
