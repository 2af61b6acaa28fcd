/*
 * Empty class that declares no members and has no behaviour.
 */
package presenter;

public class VipPresenter {
}
