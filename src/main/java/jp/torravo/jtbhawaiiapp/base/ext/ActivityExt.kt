package jp.torravo.jtbhawaiiapp.base.ext

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LifecycleOwner
import jp.torravo.jtbhawaiiapp.base.ActivityResultKey

/**
 * key.nameをキーとしてActivityResultRegistryにLauncherを登録する。
 */

fun <I, O> ComponentActivity.register(
    key: ActivityResultKey,
    from: LifecycleOwner,
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> = activityResultRegistry.register(key.name, from, contract, callback)
