package m8;

import bean.Result;
import java.util.concurrent.Callable;
import model.SiteViewModel;

public class b_2 implements Callable<Result> {
    private final SiteViewModel vm;

    public b_2(SiteViewModel vm, int id) { this.vm = vm; }

    @Override
    public Result call() throws Exception { return vm.homeContent(); }
}
