// Stand-in for the ads AdRequest: carries the request data a load is made with.
package ads;

public class AdRequest {
    public Object requestData;
}
