/*
 * Unpacks a zip file on disk into an output directory, creating folders as needed and streaming
 * each file entry out through a 1 KB buffer.
 */
package com.android.app.haidaishop.utils.compress;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    public static void UnZipFolder(String zipFileString,String outPathString) throws Exception{
        Log.e("XZip","zipFileString="+zipFileString+"$$$outPathString="+outPathString);
        File file=new File(outPathString);
        file.mkdirs();
        ZipInputStream inZip=new ZipInputStream(new FileInputStream(zipFileString));
        try{
        ZipEntry zipEntry;
        String szName="";
        // 只允许解压到目标目录之内
        String canonicalOut=file.getCanonicalPath()+File.separator;
        // Each entry's target is compared with the canonical output path plus a separator. An
        // entry whose name resolves outside that directory, for example through "..", is skipped
        // and not written.
        while((zipEntry=inZip.getNextEntry())!=null){
            szName=zipEntry.getName();
            if(zipEntry.isDirectory()){
                // Drops the last character, which is the trailing "/" that zip directory entries
                // carry.
                szName=szName.substring(0,szName.length()-1);
                File folder=new File(outPathString+File.separator+szName);
                // The separator is appended on both sides, so the output folder itself passes this
                // check while a sibling folder such as "out2" does not.
                if(!(folder.getCanonicalPath()+File.separator).startsWith(canonicalOut)){
                    continue;
                }
                folder.mkdirs();
            }else{
                File file1=new File(outPathString+File.separator+szName);
                if(!file1.getCanonicalPath().startsWith(canonicalOut)){
                    continue;
                }
                // Parent folders are created here because a file entry can come before its
                // directory entry, or have no directory entry at all.
                file1.getParentFile().mkdirs();
                file1.createNewFile();
                FileOutputStream fos=new FileOutputStream(file1);
                try{
                int len;
                byte[] buffer=new byte[1024];
                // read returns -1 at the end of the current entry, not at the end of the archive,
                // so this loop copies exactly one entry.
                while((len=inZip.read(buffer))!=-1){
                    fos.write(buffer,0,len);
                    fos.flush();
                }
                }finally{
                fos.close();
                }
            }
        }
        }finally{
            inZip.close();
        }
    }



}
