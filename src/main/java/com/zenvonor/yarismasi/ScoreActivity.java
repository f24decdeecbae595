/*
 * Shows the result screen after a round: the integer score from the intent, one random fact from a
 * fixed list, and a banner ad. Each instance builds its own 52-entry fact array as fields.
 * showRandomFact shuffles that array in place and shows its first slot. The done button only
 * closes the screen, while the back key closes it and opens MainActivity.
 */
package com.zenvonor.yarismasi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Collections;

public class ScoreActivity extends AppCompatActivity {

    /**
     * scored shows the score and txtbunubiliyormuydun the chosen fact. Both are assigned in
     * onCreate after setContentView and before anything writes to them.
     */
    private TextView scored,txtbunubiliyormuydun;
    private Button doneBtn;

    /**
     * Each fact is a Facts object built from its display text. f17 and f28 carry the same
     * sentence, and f08 and f30 differ only by a comma, so those two texts come up about twice as
     * often as the others.
     */
    Facts f01 = new Facts("Atların insanlardan 18 tane fazla kemiği vardır");
    Facts f02 = new Facts("Ayı inlerinin girişleri her zaman kuzeye bakar");
    Facts f03 = new Facts("Baykuş mavi rengi görebilen tek kuştur");
    Facts f04 = new Facts("Bir devekuşunun gözü beyninden büyüktür");
    Facts f05 = new Facts("Bir hamamböceği kafası koptuktan sonra açlıktan ölmeden dokuz gün yaşayabiliyor");
    Facts f06 = new Facts("Bir karınca kendi ağırlığının elli kati ağırlığı kaldırabilir");
    Facts f07 = new Facts("Bir karıncanın koku alma yeteneği en az bir kopeğinki kadar gelişmiştir");
    Facts f08 = new Facts("Bir kilo limonda bir kilo çilekten daha fazla şeker vardır");
    Facts f09 = new Facts("Bir timsahın gözlerinin arasındaki mesafe, ayaklarının büyüklüğüne eşittir");
    Facts f10 = new Facts("Bukalemunların dilleri, vücutlarından iki kat daha uzundur");
    Facts f11 = new Facts("Dünyadaki hayvanların yüzde sekseni altı ayaklıdır");
    Facts f12 = new Facts("Dünyanın en hızlı büyüyen bitkisi bambu, bir günde 90 cm kadar uzuyor");
    Facts f13 = new Facts("Eiffel Kulesi'nin tepesine çıkana kadar 1792 basamak vardır");
    Facts f14 = new Facts("Filler zıplayamayan tek memelidir");
    Facts f15 = new Facts("İleri doğru bir adım atıldığında, insan vücudundaki 54 kas çalışır");
    Facts f16 = new Facts("İnsan beyninin ortalama ağırlığı 1.3kg'dır");
    Facts f17 = new Facts("İnsan vücudundaki en güçlü kas dildir");
    Facts f18 = new Facts("Kangurular geri geri yürüyemezler");
    Facts f19 = new Facts("Kelebekler ayaklarıyla tat alırlar");
    Facts f20 = new Facts("Kıta isimlerinin hepsi aynı harfle başlayıp aynı harfle biter");
    Facts f21 = new Facts("Timsahlar dillerini dışarı çıkaramazlar");
    Facts f22 = new Facts("Venüs saat yönünde dönen tek gezegendir");
    Facts f23 = new Facts("Zürafaların ses telleri yoktur");
    Facts f24 = new Facts("Çakmak kibritten önce bulunmuştur");
    Facts f25 = new Facts("Hastalıkların çoğu strese bağlı oluşmaktadır");
    Facts f26 = new Facts("Çok uyumak ve sürekli uyku hali, bir depresyon belirtisidir");
    Facts f27 = new Facts("Sevdiğiniz birisine bakarken göz bebekleriniz genişler");
    Facts f28 = new Facts("İnsan vücudundaki en güçlü kas dildir");
    Facts f29 = new Facts("18 Şubat 1979 tarihinde Sahra Çölü'ne kar yağmıştı");
    Facts f30 = new Facts("Bir kilo limonda, bir kilo çilekten daha fazla şeker vardır");
    Facts f31 = new Facts("Buckingham Sarayı'nda 602 oda bulunuyor");
    Facts f32 = new Facts("Norveç'in kuzeyinde, her yaz 14 hafta gece gündüz güneşli geçer");
    Facts f33 = new Facts("Dünya atmosferine bir günde giren göktaşı sayısı 75.000.000 civarındadır");
    Facts f34 = new Facts("Vatikan 1.000 kişi ile dünyanın en az nüfuslu ülkesidir");
    Facts f35 = new Facts("Kazakistan’daki Baykal Gölü 1.940 metre ile dünyanın en derin gölüdür");
    Facts f36 = new Facts("Kum çölleri, dünya karalarının %14’ünü kaplar");
    Facts f37 = new Facts("Cıva sıvı olarak bulunan tek metaldir");
    Facts f38 = new Facts("Dünyanın en küçük kıtası 7.686.000 km²' lik yüzölçümü ile Avustralya'dır");
    Facts f39 = new Facts("Rusya Federasyonu 17.400.000 km²' lik yüzölçümü ile dünyanın en büyük ülkesidir");
    Facts f40 = new Facts("İstanbul, iki kıtada birden sınırı olan Dünya’daki tek şehirdir");
    Facts f41 = new Facts("Türkçe'nin ilk gramer kitabını Baskakov yazmıştır");
    Facts f42 = new Facts("İlk mensur şiir yazarı R.Mahmut Ekrem'dir");
    Facts f43 = new Facts("Türk masallarını ilk defa derleyen İ.Kunoş adlı Macar bilim adamıdır");
    Facts f44 = new Facts("Penaltı Atışları Yürürlülüğe Girmeden Önce Maçın Galibi Yazı-tura Atışlarıyla Belirlenirdi");
    Facts f45 = new Facts("Efsane İngiliz futbolcu Gary Lineker, 20 yıllık kariyerinde hiç sarı kart görmemiştir");
    Facts f46 = new Facts("İngiltere'de bir dönem kalecilik yapan Willie Hanry Foulke tam 141 kiloydu");
    Facts f47 = new Facts("Osmanlı tarihinde ilk savaş, 1284 yılında Bizans tekfurlarıyla yapılan Ermeni Beli Savaşı`dır");
    Facts f48 = new Facts("Osmanlı Devleti, uçağı ilk kez I. Dünya Savaşı`nda kullanmıştır");
    Facts f49 = new Facts("İlk Osmanlı madeni parasının adı 'Sikke'dir ve Orhan Gazi adına 1327 yılında basılmıştır");
    Facts f50 = new Facts("İstanbul’a defnedilen ilk padişah Fatih Sultan Mehmed’dir");
    Facts f51 = new Facts("Osmanlı padişahlarından İstanbul’u ilk kuşatan 1391 yılında Yıldırım Bayezid olmuştur");
    Facts f52 = new Facts("Türkiye’nin ilk kadın yazarı: Cevdet Paşa’nın kızı Fatma Aliye’ydi");

           /**
            * Field initialisers run in declaration order, so this array has to stay below f01 to
            * f52; placed above them, it would be filled with nulls. A new fact must be declared
            * and also listed here to be shown.
            */
           Facts[] factArray = new Facts[]{f01,f02,f03,f04,f05,f06,f07,f08,f09,f10,f11,f12,f13,f14,f15,f16,f17,f18,f19,f20,f21,f22,f23,f24,f25,f26,f27,f28,f29,f30,
            f31,f32,f33,f34,f35,f36,f37,f38,f39,f40,f41,f42,f43,f44,f45,f46,f47,f48,f49,f50,f51,f52};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_score);
        // This has to follow setContentView, because loadAds finds the banner view in the layout
        // set there.
        loadAds();

        scored = findViewById(R.id.scored);
        doneBtn = findViewById(R.id.done_btn);
        txtbunubiliyormuydun = findViewById(R.id.txtbunubiliyormuydun);
        // Called only after txtbunubiliyormuydun is assigned, because showRandomFact writes into
        // it.
        showRandomFact();

        // The score is read as an int extra that defaults to 0 when the key is missing, so an
        // absent score shows 0 instead of failing.
        int userScored = getIntent().getIntExtra("score",0);
        scored.setText(String.valueOf(userScored));

        // Done only finishes this activity and returns to whatever lies below it on the stack,
        // unlike the back key, which also opens MainActivity.
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Starts Mobile Ads initialisation with a completion listener that does nothing, then requests
     * the banner straight away without waiting for the callback.
     */
    private void loadAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * A full shuffle runs before index 0 is read, so every slot has an equal chance of being
     * shown. Repeated calls can show the same fact again.
     */
    public void showRandomFact() {
        shuffleFacts();  // arrayi karıştır.

        // Arrayin ilk indisi rastgele degerde olacagı için kolayca o rastgele degeri set edebiliriz.
        txtbunubiliyormuydun.setText(factArray[0].getmFact());
    }

    /**
     * Arrays.asList returns a fixed-size list backed by factArray, so shuffling the list reorders
     * factArray itself and showRandomFact then sees the new order.
     */
    public void shuffleFacts() {
        //Arrayi Karıştır
        Collections.shuffle(Arrays.asList(factArray));
    }


    /**
     * super.onBackPressed finishes this screen, and MainActivity is then started with
     * FLAG_ACTIVITY_NO_HISTORY, which keeps it out of the back stack once the user leaves it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ScoreActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
        finish();
    }

}
