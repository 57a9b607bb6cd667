// Stand-in for appcompat AlertController.AlertParams: the icon an im0-built dialog shows.
package f;

public final class i_2 {
    public int c;
}
