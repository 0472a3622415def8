/*
 * Feeds search results for a keyword to one callback from two sources: a file cache and a network
 * recommendation storage. saveKeyword starts both lookups. A network Response has its PageDto
 * unpacked on the IO scheduler. Then, on the main thread, the whole Response is serialized with
 * Protostuff, written to the file storage and handed to the callback. Cached bytes are
 * deserialized on the IO scheduler and delivered on the main thread. One keyword can therefore
 * produce two onResult calls, from the cache and from the network.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.heytap.instant.game.web.proto.card.BaseCardDto;
import com.heytap.instant.game.web.proto.card.PageDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.log.QGLog;

public class SearchStorageManager {
    // 存储器
    private SearchRecommendStorage netStorage;
    /**
     * This storage is both searched for cached bytes and written with fresh network results.
     */
    private SearchFileStorage fileStorage;

    /**
     * Receives the final PageDto for a keyword. It is null until setCallback is called and again
     * after clear, so every delivery checks it first.
     */
    private BaseListenerHost.Listener<PageDto<BaseCardDto>, String> callback;


    public SearchStorageManager(Context context) {
        initStorages(context);
    }

    /**
     * 缓存序列化后的数据
     */
    private void saveResponse(final Response response, String keyWord) {
        // A null network response is only logged, and the callback hears nothing.
        if (null == response) {
            QGLog.log("@search_StorageManager", "deserializerAndSaveInMem(response) is null");
            return;
        }

        io.reactivex.Observable.fromCallable(() -> {
                    final String code = response.getCode();
                    final String msg = response.getMsg();
                    PageDto<BaseCardDto> dto = (PageDto<BaseCardDto>) response.getData();
                    QGLog.log("@search_StorageManager", "CODE" + code + "msg" + msg + "dto" + dto);
                    return dto;
                }
        )
        .subscribeOn(RxSchedulers.io())
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(dto -> {
            ProtostuffSerializer protostuffSerializer = new ProtostuffSerializer();
            // The full Response is serialized, not just its data, so saveBytes can rebuild it with
            // deserialize.
            byte[] bytes = protostuffSerializer.serialize(response);
            fileStorage.saveResult(bytes);
            if (null != callback) {
                callback.onResult(dto, keyWord);
            }

        }, throwable -> {
            // Failures while unpacking the response reach the callback as onError with the
            // exception's message.
            throwable.printStackTrace();
            if (null != callback) {
                callback.onError(throwable.getMessage());
            }
        });

    }

    // 直接使用缓存，反序列化
    @SuppressLint("CheckResult")
    private void saveBytes(byte[] bytes, final String keyWord) {
        if (null == bytes) {
            QGLog.log("@search_StorageManager", "deserializerAndSaveInMem(bytes) is null");
            return;
        }
        io.reactivex.Observable.fromCallable(() -> {
                    // Deserialization fills a freshly created Response, and its data field becomes
                    // the PageDto passed on.
                    Response<PageDto<BaseCardDto>> response = new Response<>();
                    ProtostuffSerializer protostuffSerializer = new ProtostuffSerializer();
                    protostuffSerializer.deserialize(bytes, Response.class, response);

                    final String code = response.getCode();
                    final String msg = response.getMsg();
                    PageDto<BaseCardDto> dto = response.getData();
                    QGLog.log("@search_StorageManager", "CODE" + code + "msg" + msg + "dto" + dto);
                    return dto;
                }
        )
        .subscribeOn(RxSchedulers.io())
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(dto -> {
            if (null != callback) {
                callback.onResult(dto, keyWord);
            }

        }, Throwable::printStackTrace);

    }

    // 存储器实例化及回调注册,包含网络
    private void initStorages(Context context) {
        netStorage = new SearchRecommendStorage(context);
        fileStorage = new SearchFileStorage(context);

        // Listeners are added only after both storages exist, since registerCallbacks dereferences
        // them.
        registerCallbacks();
    }

    /**
     * Drops the callback and calls clearListeners on both storages; the storages themselves stay
     * assigned.
     */
    public void clear() {
        callback = null;
        netStorage.clearListeners();
        fileStorage.clearListeners();
    }

    // 存取文件和Network注册
    public void registerCallbacks() {
        netStorage.addListener(new BaseListenerHost.Listener<Response, String>() {
            @Override
            public void onError(String message) {
                QGLog.log("@search_StorageManager", "mRecNetworkStorage " + message);
            }

            @Override
            public void onResult(Response network, String keyWord) {
                QGLog.log("@search_StorageManager", "save result to response");
                saveResponse(network, keyWord);
            }
        });


        fileStorage.addListener(new BaseListenerHost.Listener<byte[], String>() {


            @Override
            public void onError(String message) {
                QGLog.log("@search_StorageManager", "mRecFileStorage " + message);
                if (null != callback) {
                    callback.onError(message);
                }
            }

            @Override
            public void onResult(byte[] bytes, String keyWord) {
                saveBytes(bytes, keyWord);
            }
        });
    }


    @SuppressLint("CheckResult")
    public void saveKeyword(String keyword) {
        // 搜索缓存
        fileStorage.search(keyword);
        // The cache search is issued before the network request, so cached results can arrive
        // first.
        netStorage.requestRecommend(keyword);
    }

    /**
     * Replaces any earlier callback; passing null stops deliveries.
     */
    public void setCallback(BaseListenerHost.Listener<PageDto<BaseCardDto>, String> callback) {
        this.callback = callback;
    }
}
