{"play": "market://details?id=pro.seldafen.xshirtspro", "app1": "market://details?id=com.example.app1", "ads": true, "shop": "https://shop.example/"}
