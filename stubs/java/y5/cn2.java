// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the remote Mobile Ads service. L7 runs the initialization task after a
// post on the main looper; the stand-in has nothing to do for the other calls.
package y5;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class cn2 {
    public void G1(io2.a_2 callback) throws RemoteException {
    }

    public void p5(nb adapterCreator) throws RemoteException {
    }

    public void Q() throws RemoteException {
    }

    public void L7(String appId, final ObjectWrapper<? extends Runnable> task) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(task.object);
    }

    public void y1(e_2 configuration) throws RemoteException {
    }
}
