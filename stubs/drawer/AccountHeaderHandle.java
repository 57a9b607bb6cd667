// Stand-in for MaterialDrawer AccountHeader: the built account header, holding its builder.
package drawer;

public class AccountHeaderHandle {
    public final AccountHeaderBuilder builder;

    public AccountHeaderHandle(AccountHeaderBuilder builder) {
        this.builder = builder;
    }
}
