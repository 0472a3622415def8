package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//collects the modules that accept a crash, one per module id
class ModuleCollector {
    private List<CrashModule> modules;

    ModuleCollector(List<CrashModule> modules) {
        this.modules = modules;
    }

    //get the info of every accepting module, keeping the first one for each id
    List<ModuleInfo> collectModules(Thread thread, Throwable throwable) {
        // Keyed by moduleId, so later modules with an id already seen are ignored. The order of
        // the returned list follows the HashMap, not the module list.
        Map<Long, ModuleInfo> map = new HashMap<Long, ModuleInfo>();
        for (CrashModule eachModule : modules) {
            if (eachModule.shouldCollect(thread, throwable)) {
                final ModuleInfo moduleInfo = eachModule.getModuleInfo();
                final long id = moduleInfo.moduleId;
                if (!map.containsKey(id)) {
                    map.put(id, moduleInfo);
                }
            }
        }
        return new ArrayList<ModuleInfo>(map.values());
    }
}
