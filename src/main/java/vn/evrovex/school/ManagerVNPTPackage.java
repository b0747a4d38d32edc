/*
 * Gives React Native a fresh ManagerVNPT bound to the given application context, and registers no
 * view managers.
 */
package vn.evrovex.school;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Hands ManagerVNPT to React Native, which asks the app's packages for their native modules.
 */
public class ManagerVNPTPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // The fixture finds this module again by its name, "ManagerVNPT".
        return Collections.singletonList(new ManagerVNPT(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
