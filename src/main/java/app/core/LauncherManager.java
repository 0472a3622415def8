/*
 * Routes game launch intents to registered LauncherClient implementations. launch and
 * launchInOneTask both pick the first client that accepts the intent and ask it for the target
 * package. ProcessSelector then chooses a launcher slot, and the intent is addressed to that
 * slot's activity class and handed back to the client to start. The client list is static and
 * filled only through registerClient, so clients must be registered before a launch can resolve.
 * launch moves the activity into a fresh task when no new process is selected, while
 * launchInOneTask keeps the caller's task.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LauncherManager {
    /**
     * Clients are kept in registration order, which decides priority when several clients accept
     * the same intent.
     */
    private static List<LauncherClient> clients;

    static {
        LauncherManager.clients = new ArrayList<LauncherClient>();
    }

    public static void registerClient(final LauncherClient launcherClient) {
        LauncherManager.clients.add(launcherClient);
    }

    /**
     * Returns the first client, in registration order, whose canHandle accepts the intent; when
     * none does it logs and returns null, and the context is not consulted.
     */
    private static LauncherClient findClient(final Context context, final Intent intent) {
        final Iterator<LauncherClient> iterator = LauncherManager.clients.iterator();
        LauncherClient candidate;
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            if (candidate.canHandle(intent)) {
                break;
            }
        }
        if (candidate == null) {
            QGLog.error("LauncherManager", "getLaunchClient; fail to find responsible LauncherClient");
            return null;
        }
        return candidate;
    }

    public static String getGameProcessName(final Context context, final int i, final int n) {
        // Appends ":game" and the index to the package name; for example, package app.demo with i
        // 2 gives app.demo:game2.
        return context.getPackageName() + ":game" + i;
    }

    private static int getLaunchMode(final Intent intent) {
        // Every intent gets the same mode value, which is passed on to
        // ProcessSelector.selectLauncher.
        return 2;
    }

    public static void launch(final Context context, final Intent intent) {
        final LauncherClient client = findClient(context, intent);
        if (client == null) {
            QGLog.error("LauncherManager", "launch; no resolve launch client");
            return;
        }
        final String targetPackage = client.getTargetPackage(intent);
        // A null or empty target package stops the launch after logging, while a null selection
        // result below throws instead.
        if (targetPackage == null || targetPackage.isEmpty()) {
            QGLog.error("LauncherManager", "launch; package can't be empty");
            return;
        }
        final ProcessSelector.ProcessInfo launcherInfo = ProcessSelector.selectLauncher(context, targetPackage, getLaunchMode(intent));
        if (launcherInfo == null) {
            throw new RuntimeException("fail to select launcherInfo");
        }
        // When the selected launcher does not need a new process, NEW_TASK and CLEAR_TASK make the
        // activity start at the root of a fresh task, replacing any existing task for it.
        if (!launcherInfo.newProcess) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.setClassName(context, client.getActivityClassName(launcherInfo.launcherId));
        // launcher_id tells the started activity which slot was chosen; the client receives the
        // same intent with all these changes.
        intent.putExtra("launcher_id", launcherInfo.launcherId);
        client.launch(context, intent);
    }

    /**
     * Follows the same path as launch, but a missing client returns without logging, the new-task
     * flag is removed, and the intent is marked with in_one_task.
     */
    public static void launchInOneTask(final Context context, final Intent intent) {
        final LauncherClient client = findClient(context, intent);
        if (client == null) {
            return;
        }
        final String targetPackage = client.getTargetPackage(intent);
        if (targetPackage == null || targetPackage.isEmpty()) {
            QGLog.error("LauncherManager", "launchInOneTask; package can't be empty");
            return;
        }
        final ProcessSelector.ProcessInfo launcherInfo = ProcessSelector.selectLauncher(context, targetPackage, getLaunchMode(intent));
        if (launcherInfo == null) {
            throw new RuntimeException("fail to select launcherInfo");
        }
        // clear FLAG_ACTIVITY_NEW_TASK so the game stays in the caller's task
        intent.setFlags(intent.getFlags() & 0xEFFFFFFF);
        intent.setClassName(context, client.getActivityClassName(launcherInfo.launcherId));
        intent.putExtra("in_one_task", true);
        intent.putExtra("launcher_id", launcherInfo.launcherId);
        client.launch(context, intent);
    }

    public interface LauncherClient {
        String getActivityClassName(final int launcherId);

        boolean canHandle(final Intent intent);

        String getTargetPackage(final Intent intent);

        void launch(final Context context, final Intent intent);
    }
}
